/*
 * Exposes one permission name as a string constant under this package's prefix.
 */
package io.zaldatec.bimlind.bighot;

public final class Manifest {

  public static final class permission {
    public static final String C2D_MESSAGE="io.zaldatec.bimlind.bighot.permission.C2D_MESSAGE";
  }
}
