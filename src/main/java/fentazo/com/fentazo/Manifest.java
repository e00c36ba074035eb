/*
 * Holds one constant, the package-scoped C2D_MESSAGE permission name.
 */
package fentazo.com.fentazo;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="fentazo.com.fentazo.permission.C2D_MESSAGE";
    }
}
