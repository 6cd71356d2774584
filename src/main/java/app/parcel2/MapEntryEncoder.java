/*
 * Encodes a Map.Entry as two fields, adding its key under MapEntryDescriptors.KEY and then its
 * value under MapEntryDescriptors.VALUE.
 */
package app.parcel2;

import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class MapEntryEncoder
  implements ValueEncoder
{
  public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();
  
  @Override
  public final void encode(Object value, Object context)
    throws IOException
  {
    Map.Entry entry = (Map.Entry) value;
    EncoderContext encoderContext = (EncoderContext) context;
    Charset charset = MapEntryDescriptors.CHARSET;
    Object key = entry.getKey();
    encoderContext.add(MapEntryDescriptors.KEY, key);
    encoderContext.add(MapEntryDescriptors.VALUE, entry.getValue());
  }
}
