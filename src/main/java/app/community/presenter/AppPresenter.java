/*
 * A generic presenter over a BaseView of any type and a BaseModel, adding nothing to
 * BasePresenter.
 */
package app.community.presenter;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;

public class AppPresenter<V extends BaseView<?>,M extends BaseModel> extends BasePresenter<V, M> {

}
