/*
 * Exposes one descriptors.Descriptor through getDescriptor.
 */
package reflect;

public interface DescriptorHolder {
   descriptors.Descriptor getDescriptor();
}
