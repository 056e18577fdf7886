/*
 * Wraps a list of products, each with a name, a detail text and a picture string. All members are
 * read-only getters, and the list is null until filled from outside.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class ProductListE {
    private List<ProductListBean> productList;

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public static class ProductListBean {
        private String name;
        private String proDetail;
        private String proPicture;

        public String getName() {
            return name;
        }

        public String getProDetail() {
            return proDetail;
        }

        public String getProPicture() {
            return proPicture;
        }
    }
}
