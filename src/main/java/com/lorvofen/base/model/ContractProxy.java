/*
 * Finds a screen's model and presenter classes from the type arguments of its nearest generic
 * superclass, creates them through their no-argument constructors and attaches them to a
 * presenter. A single shared instance does the work. Unbinding only clears the presenter's fields,
 * so the view and class arguments of the unbind methods are not used.
 */
package com.lorvofen.base.model;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates presenters and models from the generic arguments of a screen class and binds them.
 */
public class ContractProxy {

    private static final ContractProxy INSTANCE = new ContractProxy();

    private ContractProxy() {
    }

    public static ContractProxy getInstance() {
        return INSTANCE;
    }

    /**
     * Raw class of the type argument at index of the nearest parameterized superclass, or null.
     */
    private static Class typeArgument(Class clazz, int index) {
        Class c = clazz;
        // Walks up to the first parameterized superclass and stops there. If that superclass has
        // too few arguments for index, or the argument is a type variable (a generic intermediate
        // class passing its own M through), the result is null and no class further up is tried.
        while (c != null && c != Object.class) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (index < 0 || index >= args.length) return null;
                Type arg = args[index];
                // A parameterized argument such as Presenter<View> is reduced to its raw class
                // Presenter.
                if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
                return arg instanceof Class ? (Class) arg : null;
            }
            c = c.getSuperclass();
        }
        return null;
    }

    public static Class getModelClazz(Class clazz, int index) {
        Class c = typeArgument(clazz, index);
        return c != null && BaseModel.class.isAssignableFrom(c) ? c : null;
    }

    /**
     * Null when the argument is no concrete presenter (e.g. the abstract BasePresenter itself).
     */
    public static Class getPresenterClazz(Class clazz, int index) {
        Class c = typeArgument(clazz, index);
        if (c == null || !BasePresenter.class.isAssignableFrom(c)
                || Modifier.isAbstract(c.getModifiers())) return null;
        return c;
    }

    @SuppressWarnings("unchecked")
    public <T> T presenter(Class clazz) {
        try {
            // newInstance needs an accessible no-argument constructor. Any failure is rethrown
            // unchecked with the class in the message, so a wrongly declared screen fails when it
            // is bound.
            return (T) clazz.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Cannot create presenter " + clazz, e);
        }
    }

    /**
     * Interfaces and abstract model types (e.g. BaseModel) leave the presenter without a model.
     */
    @SuppressWarnings("unchecked")
    public void bindModel(Class clazz, BasePresenter presenter) {
        if (clazz == null || presenter == null || clazz.isInterface()
                || Modifier.isAbstract(clazz.getModifiers())) return;
        try {
            presenter.attachModel((BaseModel) clazz.newInstance());
        } catch (Exception e) {
            throw new RuntimeException("Cannot create model " + clazz, e);
        }
    }

    @SuppressWarnings("unchecked")
    public void bindView(BaseView view, BasePresenter presenter) {
        // attachView also replaces the presenter's CompositeDisposable if it was disposed, so a
        // presenter detached earlier can be bound again.
        if (presenter != null) presenter.attachView(view);
    }

    public void unbindView(BaseView view, BasePresenter presenter) {
        if (presenter != null) presenter.detachView();
    }

    public void unbindModel(Class clazz, BasePresenter presenter) {
        if (presenter != null) presenter.detachModel();
    }
}
