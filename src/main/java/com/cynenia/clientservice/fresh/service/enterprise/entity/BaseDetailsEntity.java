package com.cynenia.clientservice.fresh.service.enterprise.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One section of the enterprise details list; each subclass gives its section number as the
 * item type.
 */
public abstract class BaseDetailsEntity implements MultiItemEntity {
}
