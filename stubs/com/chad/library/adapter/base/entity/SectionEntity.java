// Stand-in for BaseRecyclerViewAdapterHelper 2.9 (com.chad.library), written from the app's calls.
package com.chad.library.adapter.base.entity;

/** A row of a BaseSectionQuickAdapter: either a section header text or a content item t. */
public abstract class SectionEntity<T> {
    public boolean isHeader;
    public String header;
    public T t;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.t = t;
    }
}
