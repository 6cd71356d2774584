package model;

import java.util.HashMap;
import java.util.Set;

import provider.ModelProvider;

/**
 * Maps model classes to the providers registered for them.
 */
public final class ModelRegistry {

  public final HashMap<Class, ModelProvider> entries;

  /**
   * Describes an entry in this registry
   */
  public static final class Entry {

    public final Class type;
    public final ModelProvider model;

    public Entry(Class type, ModelProvider model) {

      this.type = type;
      this.model = model;
    }
  }

  /**
   * put overwrites on a repeated key, so when entries share a type only the last one iterated
   * stays.
   */
  public ModelRegistry(Set<Entry> entries) {
    this.entries = new HashMap<>();

    for (Entry entry : entries) {
      this.entries.put(entry.type, entry.model);
    }
  }

}
