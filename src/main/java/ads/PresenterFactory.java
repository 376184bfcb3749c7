/*
 * Builds a presenter for the registry: mode 0 gives InterstitialPresenter and any other mode gives
 * SecondaryPresenter. The from argument is ignored.
 */
package ads;

import java.util.function.Function;

public final class PresenterFactory implements Function<Integer, ActivityCallbacks> {
    public final int mode;

    public PresenterFactory(int mode) {
        this.mode = mode;
    }

    @Override public ActivityCallbacks apply(Integer from) {
        switch (mode) {
            case 0:
                return new InterstitialPresenter();
            default:
                return new SecondaryPresenter();
        }
    }
}
