package c.d.b.a.a;

import c.d.b.a.i.a.Da;

/**
 * Marker class with no members.
 */
@Da
public final class f_2 {
}
