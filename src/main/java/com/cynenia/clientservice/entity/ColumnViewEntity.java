/*
 * Describes one tappable item with a name, image resources, order, check state and badge count,
 * and can launch its target screen. startActivity builds an Intent for intentClass, adds the
 * stored Bundle if there is one, and picks a plain start or a start for result from the request
 * code. startDataActivity launches the same class but passes the item name instead of the Bundle.
 * Several constructors fill only subsets of the fields, and the rest keep Java defaults until
 * their setters are called.
 */
package com.cynenia.clientservice.entity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

public class ColumnViewEntity implements Serializable {

	/**
	 * Extra key under which startActivity passes the stored Bundle to the launched screen.
	 */
	public static final String BUNDLE_NAME = "bundler";
	/**
	 * Extra key under which startDataActivity passes the item name as a title.
	 */
	public static final String TITLE_NAME = "title";

	private boolean isCheck;
	private int bageCount;

	private int type;
	/**
	 * ID
	 */
	private String id;
	/**
	 * name
	 */
	private String name;
	/**
	 * introduce
	 */
	private String introduce;
	/**
	 * 顺序
	 */
	private int order;
	/**
	 * resimage
	 */
	private int image;
	/**
	 * resblueimage
	 */
	private int blueImage;
	/**
	 * rewhiteimage
	 */
	private int whiteImage;
	/**
	 * 链接图片
	 */
	private String imageUrl;
	/**
	 * next class
	 */
	private Class<?> intentClass;
	/**
	 * bundle
	 */
	private Bundle bundle;
	private String appMemoryCount;

	public ColumnViewEntity() {

	}

	public ColumnViewEntity(String name) {
		this.name = name;
	}

	public ColumnViewEntity(String name, String imageUrl, Class<?> intentClass) {
		this.name = name;
		this.imageUrl = imageUrl;
		this.intentClass = intentClass;
	}

	/**
	 * image is an Integer that gets unboxed into an int field, so passing null throws
	 * NullPointerException.
	 */
	public ColumnViewEntity(String name, Class<?> intentClass, Integer image, int order) {
		this.name = name;
		this.intentClass = intentClass;
		this.image = image;
		this.order = order;
	}

	public ColumnViewEntity(int image, String name, Class<?> intentClass) {
		this.image = image;
		this.name = name;
		this.intentClass = intentClass;
	}

	public ColumnViewEntity(int image, String name) {
		this.image = image;
		this.name = name;
	}


	public boolean isCheck() {
		return isCheck;
	}

	public void setCheck(boolean check) {
		isCheck = check;
	}

	public int getBageCount() {
		return bageCount;
	}

	public String getAppMemoryCount() {
		return appMemoryCount;
	}

	public void setAppMemoryCount(String appMemoryCount) {
		this.appMemoryCount = appMemoryCount;
	}

	public void setBageCount(int bageCount) {
		this.bageCount = bageCount;
	}

	public Bundle getBundle() {
		return bundle;
	}

	public void setBundle(Bundle bundle) {
		this.bundle = bundle;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public Class<?> getIntentClass() {
		return intentClass;
	}

	public void setIntentClass(Class<?> intentClass) {
		this.intentClass = intentClass;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order1) {
		this.order = order1;
	}

	/**
	 * Boxes the int field, so the result is never null; it is 0 when no image was given.
	 */
	public Integer getImage() {
		return image;
	}

	/**
	 * Unboxes into the int field, so a null argument throws NullPointerException; the same holds
	 * for setWhiteImage and setBlueImage.
	 */
	public void setImage(Integer image1) {
		this.image = image1;
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce1) {
		this.introduce = introduce1;
	}

	public Integer getWhiteImage() {
		return whiteImage;
	}

	public void setWhiteImage(Integer whiteImage1) {
		this.whiteImage = whiteImage1;
	}

	public Integer getBlueImage() {
		return blueImage;
	}

	public void setBlueImage(Integer blueImage1) {
		this.blueImage = blueImage1;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	/**
	 * Does nothing when no target class is set. A code of exactly 0 means a plain start. Any other
	 * value, including a negative one, is passed to startActivityForResult as the request code.
	 * For example, code 0 calls startActivity, and code 7 asks for a result tagged 7.
	 */
	public void startActivity(Activity activity, int code) {

		if (intentClass == null)
			return;
		Intent intent = new Intent(activity, intentClass);
		// The Bundle is added only when one was set, so the target screen must handle a missing
		// BUNDLE_NAME extra.
		if (bundle != null)
			intent.putExtra(BUNDLE_NAME, bundle);
		if (code == 0) {
			activity.startActivity(intent);
		} else {
			activity.startActivityForResult(intent, code);
		}

	}

	/**
	 * Ignores any stored Bundle and always starts without asking for a result; the title extra is
	 * the current name, which may be null.
	 */
	public void startDataActivity(Activity activity) {

		if (intentClass == null)
			return;
		Intent intent = new Intent(activity, intentClass);
		intent.putExtra(TITLE_NAME, name);
		activity.startActivity(intent);
	}
}
