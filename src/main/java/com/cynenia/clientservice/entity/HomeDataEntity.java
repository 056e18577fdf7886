/*
 * Gathers the sections of one home screen payload into a single holder. It has a festival entity,
 * two strings and thirteen section beans taken from the bean packages. There is no constructor and
 * no logic, so every field stays null until its setter is called, and each getter just returns
 * whatever was last set. Callers should expect any section to be absent.
 */
package com.cynenia.clientservice.entity;

import com.cynenia.clientservice.bean.ActiveBean;
import com.cynenia.clientservice.bean.ApplicationBean;
import com.cynenia.clientservice.bean.BoradcastBean;
import com.cynenia.clientservice.bean.ChosenBean;
import com.cynenia.clientservice.bean.CouponBean;
import com.cynenia.clientservice.bean.IntegralBean;
import com.cynenia.clientservice.bean.NoticesBean;
import com.cynenia.clientservice.bean.ServiceBean;
import com.cynenia.clientservice.bean.ShopsBusniessBean;
import com.cynenia.clientservice.bean.SomethingBean;
import com.cynenia.clientservice.bean.SubjectBean;
import com.cynenia.clientservice.fresh.home.bean.TabBean;

public class HomeDataEntity {

    /**
     * Typed as HoneFestivalEntity, which is declared in this same package, so it needs no import.
     */
    private HoneFestivalEntity festival;
    /**
     * Plain strings with no format or emptiness checks; printingUrl is stored exactly as it was
     * given.
     */
    private String siteName;
    private String printingUrl;
    /**
     * TabBean comes from the fresh.home.bean package, unlike the other section types, which come
     * from clientservice.bean.
     */
    private TabBean tab;
    private ChosenBean chosen;
    private ActiveBean active;
    private SubjectBean subject;
    /**
     * The field is named broadcas, so its accessors are getBroadcas and setBroadcas, and JavaBeans
     * rules derive the property name broadcas from them.
     */
    private BoradcastBean broadcas;
    private SomethingBean something;
    /**
     * Holds the nested StoreBean type of ShopsBusniessBean, not the outer class, so values must be
     * created as that inner type.
     */
    private ShopsBusniessBean.StoreBean store;
    private ServiceBean service;
    private IntegralBean integral;
    /**
     * Named notive, so JavaBeans rules derive the property name notive from getNotive and
     * setNotive.
     */
    private NoticesBean notive;
    private ApplicationBean application;
    /**
     * Like the other fields, it is only read by getCoupon and written by setCoupon, with no
     * copying or validation.
     */
    private CouponBean coupon;

    public HoneFestivalEntity getFestival() {
        return festival;
    }

    public void setFestival(HoneFestivalEntity festival) {
        this.festival = festival;
    }

    public String getPrintingUrl() {
        return printingUrl;
    }

    public void setPrintingUrl(String printingUrl) {
        this.printingUrl = printingUrl;
    }

    public ShopsBusniessBean.StoreBean getStore() {
        return store;
    }

    public void setStore(ShopsBusniessBean.StoreBean store) {
        this.store = store;
    }

    public NoticesBean getNotive() {
        return notive;
    }

    public void setNotive(NoticesBean notive) {
        this.notive = notive;
    }

    public ApplicationBean getApplication() {
        return application;
    }

    public void setApplication(ApplicationBean application) {
        this.application = application;
    }

    public TabBean getTab() {
        return tab;
    }

    public void setTab(TabBean tab) {
        this.tab = tab;
    }

    public ServiceBean getService() {
        return service;
    }

    public void setService(ServiceBean service) {
        this.service = service;
    }

    public IntegralBean getIntegral() {
        return integral;
    }

    public void setIntegral(IntegralBean integral) {
        this.integral = integral;
    }

    public ActiveBean getActive() {
        return active;
    }

    public void setActive(ActiveBean active) {
        this.active = active;
    }

    public BoradcastBean getBroadcas() {
        return broadcas;
    }

    public void setBroadcas(BoradcastBean broadcas) {
        this.broadcas = broadcas;
    }

    public SomethingBean getSomething() {
        return something;
    }

    public void setSomething(SomethingBean something) {
        this.something = something;
    }

    public ChosenBean getChosen() {
        return chosen;
    }

    public void setChosen(ChosenBean chosen) {
        this.chosen = chosen;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public SubjectBean getSubject() {
        return subject;
    }

    public void setSubject(SubjectBean subject) {
        this.subject = subject;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }


}
