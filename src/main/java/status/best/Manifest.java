/*
 * Declares the app's C2D_MESSAGE permission name as a constant.
 */
package status.best;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="status.best.permission.C2D_MESSAGE";
    }
}
