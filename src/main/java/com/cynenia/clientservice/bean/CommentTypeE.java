/*
 * Holds a list of type entries, each an id and name pair; only getters exist, so no code here
 * assigns them.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class CommentTypeE {
    private List<TypeListBean> typeList;

    public List<TypeListBean> getTypeList() {
        return typeList;
    }

    public static class TypeListBean {
        private String typeId;
        private String typeName;

        public String getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
