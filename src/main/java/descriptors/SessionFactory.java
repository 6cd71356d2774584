/*
 * Declares one method that takes four arguments and returns another SessionFactory.
 */
package descriptors;

import kotlin.Pair;

import java.util.ArrayList;

import tp.f0_2;

public interface SessionFactory extends do_.b_2 {
	SessionFactory createSession(f0_2 supervisor, ArrayList taskFactories, f0_2 buffer, Pair decryptedBlobit);
}
