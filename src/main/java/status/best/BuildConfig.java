package status.best;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
