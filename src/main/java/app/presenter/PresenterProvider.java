/*
 * Builds a fresh Presenter on every `get` call, pulling the api and the view from their providers
 * at that moment. The module is only checked for null and plays no other part in building the
 * presenter.
 */
package app.presenter;


import app.network.FootballApi;
import display.MatchView;
import javax.inject.Provider;

public final class PresenterProvider implements Provider<Presenter> {
    public final Provider<FootballApi> serviceProvider;
    public final Provider<MatchView> viewProvider;
    public final ViewModule module;




    public PresenterProvider(ViewModule module, Provider<FootballApi> serviceProvider, Provider<MatchView> viewProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public Presenter get() {
        ViewModule module = this.module;
        FootballApi footballApi = this.serviceProvider.get();
        MatchView view = this.viewProvider.get();
        // This is the only use of the module: it throws NullPointerException when the module is
        // null and has no other effect.
        module.getClass();
        return new Presenter(footballApi, view);
    }
}
