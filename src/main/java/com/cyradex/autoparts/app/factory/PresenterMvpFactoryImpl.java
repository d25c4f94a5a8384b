/*
 * Reads the presenter class from a view class's @CreatePresenter and creates new instances of it
 * by reflection through its no-argument constructor.
 */
package com.cyradex.autoparts.app.factory;

import com.cyradex.autoparts.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.app.view.BaseMvpView;

/**
 * Builds the presenter named by the @CreatePresenter annotation of a view class.
 */
public class PresenterMvpFactoryImpl<V extends BaseMvpView, P extends BaseMvpPresenter<V>>
        implements PresenterMvpFactory<V, P> {
    private final Class<P> mPresenterClass;

    private PresenterMvpFactoryImpl(Class<P> presenterClass) {
        mPresenterClass = presenterClass;
    }

    /**
     * Null when the view class carries no @CreatePresenter.
     */
    @SuppressWarnings("unchecked")
    public static <V extends BaseMvpView, P extends BaseMvpPresenter<V>> PresenterMvpFactoryImpl<V, P> createFactory(Class<?> viewClazz) {
        CreatePresenter annotation = viewClazz.getAnnotation(CreatePresenter.class);
        if (annotation == null) {
            // Callers such as MvpPresenterHolder then have no presenter unless a factory is set.
            return null;
        }
        return new PresenterMvpFactoryImpl<>((Class<P>) annotation.value());
    }

    @Override
    public P createMvpPresenter() {
        try {
            // Makes a new presenter on every call; a class with no accessible no-argument
            // constructor, or whose constructor throws, fails here as a RuntimeException naming
            // the class.
            return mPresenterClass.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Presenter creation failed: " + mPresenterClass.getName(), e);
        }
    }
}
