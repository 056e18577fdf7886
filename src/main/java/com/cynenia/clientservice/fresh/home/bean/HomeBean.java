/*
 * Holds the whole home page payload: a site name, three banners and seven section objects. Each
 * section is a nested wrapper that pairs an optional title with a list of entries. All classes
 * here are plain fields with getters and setters and no logic, so every field stays null, 0 or
 * false until set, and each list getter returns the stored list itself, not a copy. Several types
 * are shared: BannerBean with FreshServiceBean, FestivalBeanX with FreshServiceBean, and
 * YgkBeanTitle with PeopleBean, so a change to one of them affects those beans too.
 */
package com.cynenia.clientservice.fresh.home.bean;

import java.util.List;

public class HomeBean {

    /**
     * The only direct String field. Every other field is an object that may be null, so check each
     * level for null before reading a nested list.
     */
    private String siteName;
    /**
     * broadcas, broadcas2 and broadcas3 are three independent BannerBean objects of the same
     * shape.
     */
    private BannerBean broadcas;
    private BannerBean broadcas2;
    private BannerBean broadcas3;
    private FestivalBeanX festival;
    /**
     * NotiveBeanX also holds its list under notive, so the list is reached as
     * getNotive().getNotive().
     */
    private NotiveBeanX notive;
    /**
     * Named classX, and the nested ClassBeanX also holds its list under classX, so the list is
     * reached as getClassX().getClassX().
     */
    private ClassBeanX classX;
    /**
     * Reached as getActive().getActive() for the entries and getActive().getTitle() for the
     * heading.
     */
    private ActiveBeanX active;
    private YgkBeanTitle ygk;
    private InformationBeanX information;
    /**
     * TabBean is a top-level type of this package, not one of the nested classes here.
     */
    private TabBean tab;

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public BannerBean getBroadcas() {
        return broadcas;
    }

    public void setBroadcas(BannerBean broadcas) {
        this.broadcas = broadcas;
    }

    public BannerBean getBroadcas2() {
        return broadcas2;
    }

    public void setBroadcas2(BannerBean broadcas2) {
        this.broadcas2 = broadcas2;
    }

    public BannerBean getBroadcas3() {
        return broadcas3;
    }

    public void setBroadcas3(BannerBean broadcas3) {
        this.broadcas3 = broadcas3;
    }

    public FestivalBeanX getFestival() {
        return festival;
    }

    public void setFestival(FestivalBeanX festival) {
        this.festival = festival;
    }

    public NotiveBeanX getNotive() {
        return notive;
    }

    public void setNotive(NotiveBeanX notive) {
        this.notive = notive;
    }

    public ClassBeanX getClassX() {
        return classX;
    }

    public void setClassX(ClassBeanX classX) {
        this.classX = classX;
    }

    public ActiveBeanX getActive() {
        return active;
    }

    public void setActive(ActiveBeanX active) {
        this.active = active;
    }

    public YgkBeanTitle getYgk() {
        return ygk;
    }

    public void setYgk(YgkBeanTitle ygk) {
        this.ygk = ygk;
    }

    public InformationBeanX getInformation() {
        return information;
    }

    public void setInformation(InformationBeanX information) {
        this.information = information;
    }

    public TabBean getTab() {
        return tab;
    }

    public void setTab(TabBean tab) {
        this.tab = tab;
    }

    /**
     * Wraps the festival list of FeatureBean entries with no title, unlike most other sections;
     * FreshServiceBean reuses it.
     */
    public static class FestivalBeanX {

        /**
         * Each entry is a FeatureBean, so its type for ServiceEntity purposes is its code.
         */
        private List<FeatureBean> festival;

        public List<FeatureBean> getFestival() {
            return festival;
        }

        public void setFestival(List<FeatureBean> festival) {
            this.festival = festival;
        }
    }

    /**
     * Wraps a list of NotiveBean items, also without a title.
     */
    public static class NotiveBeanX {

        private List<NotiveBean> notive;

        public List<NotiveBean> getNotive() {
            return notive;
        }

        public void setNotive(List<NotiveBean> notive) {
            this.notive = notive;
        }

        /**
         * One item that holds only a title and a url, both Strings.
         */
        public static class NotiveBean {

            private String title;
            private String url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * A titled section whose list field shares the name classX with the outer HomeBean field.
     */
    public static class ClassBeanX {

        private String title;
        /**
         * Null until set, and returned as the stored list.
         */
        private List<ClassBean> classX;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ClassBean> getClassX() {
            return classX;
        }

        public void setClassX(List<ClassBean> classX) {
            this.classX = classX;
        }

        /**
         * One class entry with id, img, title, remark and describe, all Strings that stay null
         * until set.
         */
        public static class ClassBean {

            private String id;
            private String img;
            private String title;
            private String remark;
            private String describe;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }
        }
    }

    /**
     * A titled section of ActiveBean entries.
     */
    public static class ActiveBeanX {

        private String title;
        private List<ActiveBean> active;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ActiveBean> getActive() {
            return active;
        }

        public void setActive(List<ActiveBean> active) {
            this.active = active;
        }

        public static class ActiveBean {

            private String id;
            private String img;
            /**
             * A String, so the price is stored as given, with no arithmetic here.
             */
            private String price;
            private String title;
            /**
             * subTitle is a separate String from title, and neither is derived from the other.
             */
            private String subTitle;
            /**
             * The only long in ActiveBean; it is 0 until set, and nothing here compares it with
             * the current time.
             */
            private long endTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }
        }
    }

    /**
     * A titled section with an update flag, holding its YgkBean list under the field ygk, so from
     * HomeBean the list is reached as getYgk().getYgk(). PeopleBean uses this same type for two of
     * its sections.
     */
    public static class YgkBeanTitle {

        private String title;
        /**
         * Defaults to false and is read through isUpdate.
         */
        private boolean update;
        /**
         * Null until set; the getter returns this list itself, so toggling attention on an entry
         * changes it inside this section.
         */
        private List<YgkBean> ygk;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isUpdate() {
            return update;
        }

        public void setUpdate(boolean update) {
            this.update = update;
        }

        public List<YgkBean> getYgk() {
            return ygk;
        }

        public void setYgk(List<YgkBean> ygk) {
            this.ygk = ygk;
        }

        /**
         * One entry with id, img, name, position and isVip as Strings, plus a boolean attention
         * flag that defaults to false.
         */
        public static class YgkBean {

            private String id;
            private String img;
            private String name;
            private String position;
            /**
             * A String, as in the other beans, not a boolean.
             */
            private String isVip;
            private boolean attention;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getIsVip() {
                return isVip;
            }

            public void setIsVip(String isVip) {
                this.isVip = isVip;
            }

            public boolean isAttention() {
                return attention;
            }

            public void setAttention(boolean attention) {
                this.attention = attention;
            }
        }
    }

    /**
     * A titled section of InformationBean entries.
     */
    public static class InformationBeanX {

        private String title;
        /**
         * Null until set; the getter returns the stored list, not a copy.
         */
        private List<InformationBean> information;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<InformationBean> getInformation() {
            return information;
        }

        public void setInformation(List<InformationBean> information) {
            this.information = information;
        }

        /**
         * One entry with id, img, title, subHead and reprint as Strings, and a long createTime.
         */
        public static class InformationBean {

            private String id;
            private String img;
            private String title;
            private String subHead;
            private String reprint;
            /**
             * A long here, unlike DynamicBean's String createTime; it is 0 until set, and no unit
             * is applied in this class.
             */
            private long createTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubHead() {
                return subHead;
            }

            public void setSubHead(String subHead) {
                this.subHead = subHead;
            }

            public String getReprint() {
                return reprint;
            }

            public void setReprint(String reprint) {
                this.reprint = reprint;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }
        }
    }
}
