/*
 * Declares the ImageModel encoder singleton. When the class is initialized, it builds nested
 * ProtoTag descriptor maps from TagLiteral(1), stepping through TagChains.next with 2, 3 and then
 * 4. It hands the outermost map to n_2.c.
 */
package app.parcel2;

import app.descriptors.DescriptorMaps;
import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;
import app.tags.TagChains;

public final class ImageEncoder
  implements ValueEncoder
{
  public static final ImageEncoder INSTANCE = new ImageEncoder();
  
  static
  {
    // Every level uses ProtoTag.class; the three locals only mark the nesting depth.
    Class<ProtoTag> firstTag = ProtoTag.class;
    Class<ProtoTag> secondTag = ProtoTag.class;
    Class<ProtoTag> thirdTag = ProtoTag.class;
    androidx.recyclerview.widget.n_2.c(DescriptorMaps.of(ProtoTag.class,
            TagChains.next(DescriptorMaps.of(thirdTag, TagChains.next(DescriptorMaps.of(secondTag, TagChains.next(DescriptorMaps.of(firstTag, new TagLiteral(1)), 2)), 3)), 4)));
  }
  
  @Override
  public final void encode(Object value, Object context)
  {
    ImageModel model = (ImageModel) value;
    EncoderContext encoderContext = (EncoderContext) context;
    throw null;
  }
}
