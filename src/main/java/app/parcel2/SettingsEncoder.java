/*
 * Declares the SettingsModel encoder singleton. When the class is initialized, it builds nested
 * ProtoTag descriptor maps from TagLiteral(1), stepping through TagChains.next with 2, 3, 4 and
 * then 5. It passes the outermost map to n_2.c.
 */
package app.parcel2;

import app.descriptors.DescriptorMaps;
import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;
import app.tags.TagChains;

public final class SettingsEncoder implements ValueEncoder {
  public static final SettingsEncoder INSTANCE = new SettingsEncoder();
  
  static
  {
    // All four locals hold ProtoTag.class; only their nesting position differs.
    Class<ProtoTag> firstTag = ProtoTag.class;
    Class<ProtoTag> secondTag = ProtoTag.class;
    Class<ProtoTag> thirdTag = ProtoTag.class;
    Class<ProtoTag> fourthTag = ProtoTag.class;
    androidx.recyclerview.widget.n_2.c(DescriptorMaps.of(ProtoTag.class,
            TagChains.next(DescriptorMaps.of(fourthTag,
            TagChains.next(DescriptorMaps.of(thirdTag, TagChains.next(DescriptorMaps.of(secondTag, TagChains.next(DescriptorMaps.of(firstTag, new TagLiteral(1)), 2)), 3)), 4)), 5)));
  }
  
  @Override
  public final void encode(Object value, Object context)
  {
    SettingsModel model = (SettingsModel) value;
    EncoderContext encoderContext = (EncoderContext) context;
    throw null;
  }
}
