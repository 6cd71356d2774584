/*
 * Encodes an ErrorResponse as a single field: its errorCode value is added to the encoder context
 * under ERROR_CODE_KEY.
 */
package app.parcel2;

import app.descriptors.DescriptorMaps;
import app.encoding.EncoderContext;
import app.encoding.FieldKey;
import app.encoding.ValueEncoder;

import java.io.IOException;
import java.util.HashMap;

public final class ErrorCodeEncoder implements ValueEncoder {
  public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
  public static final FieldKey ERROR_CODE_KEY;
  
  static
  {
    // The key is named errorCode and carries a ProtoTag descriptor map built from TagLiteral(1),
    // passed through MapCopies.copyOf before being stored.
    HashMap localHashMap = DescriptorMaps.of(ProtoTag.class, new TagLiteral(1));
    ERROR_CODE_KEY = new FieldKey(app.maps.MapCopies.copyOf(localHashMap), "errorCode");
  }
  
  @Override
  public final void encode(Object value, Object context)
    throws IOException
  {
    ErrorResponse response = (ErrorResponse) value;
    EncoderContext encoderContext = (EncoderContext) context;
    ErrorDetail errorDetail = response.errorCode;
    encoderContext.add(ERROR_CODE_KEY, errorDetail);
  }
}
