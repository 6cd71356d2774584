/*
 * Declares the TextModel encoder singleton. At class initialization it builds nested ProtoTag
 * descriptor maps from TagLiteral(1), stepping through TagChains.next with 2, 3, 4, 5 and then 6.
 * It hands the outermost map to n_2.c.
 */
package app.parcel2;

import app.descriptors.DescriptorMaps;
import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;
import app.tags.TagChains;

public final class TextEncoder implements ValueEncoder {
  public static final TextEncoder INSTANCE = new TextEncoder();
  
  static
  {
    // Every level uses ProtoTag.class; the five locals only mark the nesting depth.
    Class<ProtoTag> firstTag = ProtoTag.class;
    Class<ProtoTag> secondTag = ProtoTag.class;
    Class<ProtoTag> thirdTag = ProtoTag.class;
    Class<ProtoTag> fourthTag = ProtoTag.class;
    Class<ProtoTag> fifthTag = ProtoTag.class;
    androidx.recyclerview.widget.n_2.c(DescriptorMaps.of(ProtoTag.class,
            TagChains.next(DescriptorMaps.of(fifthTag,
            TagChains.next(DescriptorMaps.of(fourthTag,
            TagChains.next(DescriptorMaps.of(thirdTag, TagChains.next(DescriptorMaps.of(secondTag, TagChains.next(DescriptorMaps.of(firstTag, new TagLiteral(1)), 2)), 3)), 4)), 5)), 6)));
  }
  
  @Override
  public final void encode(Object value, Object context)
  {
    TextModel model = (TextModel) value;
    EncoderContext encoderContext = (EncoderContext) context;
    throw null;
  }
}
