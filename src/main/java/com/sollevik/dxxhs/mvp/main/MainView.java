/*
 * Callbacks through which the presenter hands a screen either the parsed reply or an error
 * message.
 */
package com.sollevik.dxxhs.mvp.main;

public interface MainView {

    void getDataSuccess(MainModel mainModel);

    void getDataFail(String error);
}
