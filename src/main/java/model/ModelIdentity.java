/*
 * Value-based identity for a model, made from a name, a base model object and a ModelType. equals
 * and hashCode use the same three fields, so equal identities hash alike and can serve as map
 * keys. Both methods are final, so subclasses cannot change the rule, and toString adds the three
 * field names to a ToStringWriter.
 */
package model;

import java.util.Arrays;
import java.util.EnumMap;

import common.Equality;
import describe.ToStringWriter;
import types.ModelType;

public abstract class ModelIdentity {

  static {
    new EnumMap<>(ModelType.class);
    new EnumMap<>(ModelType.class);
  }

  private final String modelName;
  private final Object baseModel;
  private final ModelType modelType;

  protected ModelIdentity(String modelName, Object baseModel, ModelType modelType) {
    this.modelName = modelName;
    this.baseModel = baseModel;
    this.modelType = modelType;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    // instanceof also rejects null, and two different subclasses with equal fields still compare
    // equal.
    if (!(obj instanceof ModelIdentity)) {
      return false;
    }

    ModelIdentity other = (ModelIdentity) obj;
    return Equality.areEqual(modelName, other.modelName) &&
        Equality.areEqual(baseModel, other.baseModel) &&
        Equality.areEqual(modelType, other.modelType);
  }

  @Override
  public final int hashCode() {
    // Arrays.hashCode hashes null elements as zero, so null fields are allowed here.
    return Arrays.hashCode(new Object[]{modelName, baseModel, modelType});
  }

  @Override
  public final String toString() {
    ToStringWriter h = new ToStringWriter();

    h.add("modelName");
    h.add("baseModel");
    h.add("modelType");

    return h.toString();
  }
}
