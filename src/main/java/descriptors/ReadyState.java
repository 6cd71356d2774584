/*
 * Adds a single boolean readiness query to the inherited contract.
 */
package descriptors;

public interface ReadyState extends eo.c_2 {
	boolean isReady();
}
