package com.cynenia.clientservice.view;

/**
 * Blends between two ARGB colours by a fraction, e.g. for a title bar that fills in as the page
 * scrolls.
 */
public class ArgbAnimator {
    private final int startColor;
    private final int endColor;

    public ArgbAnimator(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    /** The colour at fraction, clamped to 0..1: 0 gives the start colour, 1 the end colour. */
    public int getFractionColor(float fraction) {
        float f = Math.max(0f, Math.min(1f, fraction));
        int a = blend(startColor >>> 24, endColor >>> 24, f);
        int r = blend((startColor >> 16) & 0xff, (endColor >> 16) & 0xff, f);
        int g = blend((startColor >> 8) & 0xff, (endColor >> 8) & 0xff, f);
        int b = blend(startColor & 0xff, endColor & 0xff, f);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private static int blend(int start, int end, float fraction) {
        return start + Math.round((end - start) * fraction);
    }
}
