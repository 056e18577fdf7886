/*
 * Routes the back press through onBackEvent so a subclass can keep the page open.
 */
package com.cynenia.clientservice.fresh.base;

/**
 * 带返回栏的页面：布局里的 rl_left 点击后返回（见 FreshBackActivity$$ViewBinder）
 */
public abstract class FreshBackActivity extends FreshBaseActivity {

    /**
     * 返回事件，返回 true 表示子类已处理，不再关闭页面
     */
    protected boolean onBackEvent() {
        // The default false keeps normal back behaviour for subclasses that do not override this.
        return false;
    }

    @Override
    public void onBackPressed() {
        if (!onBackEvent()) {
            super.onBackPressed();
        }
    }
}
