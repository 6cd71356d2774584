/*
 * Declares the FrameModel encoder singleton. The static block builds nested ProtoTag descriptor
 * maps, starting from TagLiteral(1) and stepped through TagChains.next with 2 and then 3. It
 * passes the outermost map to n_2.c once, at class initialization.
 */
package app.parcel2;

import app.descriptors.DescriptorMaps;
import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;
import app.tags.TagChains;

public final class FrameEncoder
  implements ValueEncoder
{
  public static final FrameEncoder INSTANCE = new FrameEncoder();
  
  static
  {
    Class<ProtoTag> firstTag = ProtoTag.class;
    Class<ProtoTag> secondTag = ProtoTag.class;
    androidx.recyclerview.widget.n_2.c(DescriptorMaps.of(ProtoTag.class,
            TagChains.next(DescriptorMaps.of(secondTag, TagChains.next(DescriptorMaps.of(firstTag, new TagLiteral(1)), 2)), 3)));
  }
  
  @Override
  public final void encode(Object value, Object context)
  {
    FrameModel model = (FrameModel) value;
    EncoderContext encoderContext = (EncoderContext) context;
    throw null;
  }
}
