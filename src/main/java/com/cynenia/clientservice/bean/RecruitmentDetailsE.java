/*
 * Describes one job posting: salary, place, required years, background, phone, description, a
 * category, and the hiring company with its province, city and county. Each level is a nested
 * static class with getters only, so the tree is read from the top, for example
 * getRecuitTalentsDemand().getCompany().getCity().getCname().
 */
package com.cynenia.clientservice.bean;

public class RecruitmentDetailsE {
    /**
     * Null until filled from outside, and any nested getter below can also return null, so a
     * caller walking the chain must check each step.
     */
    private RecuitTalentsDemandBean recuitTalentsDemand;

    public RecuitTalentsDemandBean getRecuitTalentsDemand() {
        return recuitTalentsDemand;
    }

    public static class RecuitTalentsDemandBean {
        private String salary;
        private String workplace;
        /**
         * Spelled differently from workingYears in RecruitmentE, so code that moves data between
         * the two classes must map this field by hand.
         */
        private String workingyers;
        private String background;
        private String phone;
        private String describes;
        /**
         * Carries a single category name for the posting.
         */
        private TablesBean tables;
        private CompanyBean company;

        public String getSalary() {
            return salary;
        }

        public String getWorkplace() {
            return workplace;
        }

        public String getWorkingyers() {
            return workingyers;
        }

        public String getBackground() {
            return background;
        }

        public String getPhone() {
            return phone;
        }

        public String getDescribes() {
            return describes;
        }

        public TablesBean getTables() {
            return tables;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public static class TablesBean {
            private String typeName;

            public String getTypeName() {
                return typeName;
            }
        }

        public static class CompanyBean {
            private String name;
            private String email;
            private String address;
            private String orgLogo;
            /**
             * Inside CompanyBean, ProvinceBean and CityBean resolve to the nested classes below,
             * which shadow the package's top-level ProvinceBean and CityBean. Using the top-level
             * types here would need their full names.
             */
            private ProvinceBean province;
            private CityBean city;
            private CountyBean county;

            public String getName() {
                return name;
            }

            public String getEmail() {
                return email;
            }

            public String getAddress() {
                return address;
            }

            public String getOrgLogo() {
                return orgLogo;
            }

            public ProvinceBean getProvince() {
                return province;
            }

            public CityBean getCity() {
                return city;
            }

            public CountyBean getCounty() {
                return county;
            }

            /**
             * Carries only a name, pname; unlike the top-level ProvinceBean, it has no id and no
             * child list.
             */
            public static class ProvinceBean {
                private String pname;

                public String getPname() {
                    return pname;
                }
            }

            public static class CityBean {
                private String cname;

                public String getCname() {
                    return cname;
                }
            }

            /**
             * Each level uses its own name field (pname, cname, oname), so each one is read with a
             * different getter.
             */
            public static class CountyBean {
                private String oname;

                public String getOname() {
                    return oname;
                }
            }
        }
    }
}
