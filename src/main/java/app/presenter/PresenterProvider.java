package app.presenter;

import com.google.android.gms.internal.ads.i50;

import app.network.FootballApi;
import display.MatchView;
import inject.Provider;

public final class PresenterProvider implements Provider<Presenter> {
    public final Provider<FootballApi> serviceProvider;
    public final Provider<MatchView> viewProvider;
    public final i50 module;




    public PresenterProvider(i50 module, Provider<FootballApi> serviceProvider, Provider<MatchView> viewProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public Object get() {
        // Both providers are queried before the module null check, and every call builds a new
        // Presenter.
        i50 module = this.module;
        FootballApi footballApi = this.serviceProvider.get();
        MatchView view = this.viewProvider.get();
        // Throws NullPointerException if module is null; module is otherwise unused.
        module.getClass();
        return new Presenter(footballApi, view);
    }
}
