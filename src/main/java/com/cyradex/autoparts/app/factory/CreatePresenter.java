package com.cyradex.autoparts.app.factory;

import com.cyradex.autoparts.app.presenter.BaseMvpPresenter;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 注解类，需要在view中实现
 */
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface CreatePresenter {
    /**
     * 注解反射Creator
     */
    Class<? extends BaseMvpPresenter> value();
}
