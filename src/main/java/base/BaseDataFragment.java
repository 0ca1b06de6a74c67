/*
 * onCreate builds the Presenter once per fragment instance, before any view exists, so subclasses
 * can call presenter methods from onViewCreated.
 */
package base;

import android.os.Bundle;

import com.privilio.fastfootballscoreandtv.ADSS.AppClass;
import com.privilio.fastfootballscoreandtv.ui.base.BaseFragment;

import app.presenter.Presenter;
import app.presenter.PresenterProvider;
import app.presenter.ViewModule;

/**
 * A screen that loads from the football API: its Presenter, made from the application's network
 * component with this screen as its view, answers into onDataLoaded / showError.
 */
public abstract class BaseDataFragment extends BaseFragment {

    public Presenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModule module = new ViewModule(this);
        // The supplier lambda returns module.view, which is this fragment, so the provider and the
        // Presenter report to the same screen.
        presenter = new PresenterProvider(module, AppClass.getInstance().networkManager.footballApiProvider, () -> module.view).get();
    }
}
