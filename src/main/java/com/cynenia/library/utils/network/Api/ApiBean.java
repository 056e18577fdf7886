/*
 * Only adds initSet, which stores the given name through setMothed for later listener callbacks.
 */
package com.cynenia.library.utils.network.Api;

/**
 * api/ 下的请求对象都继承它，构造时 initSet 给出回调用的方法名
 */
public abstract class ApiBean extends BaseApi {

    protected void initSet(String mothed) {
        setMothed(mothed);
    }
}
