/*
 * Builds a Bundle of saved state from whatever object is stored in source, with kind choosing how.
 * Kind 0 reads an activity's result registry, kind 1 turns a map of lists into parcelable array
 * lists, and every other kind collects a handle's flows, providers and stored values into
 * key-value pairs. a() casts source to the type its kind expects without checking, so source must
 * be assigned, with that type, before a() is called.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BundleProvider implements nu1 {
   public Object source;
   /**
    * Fixed at construction. Only 0 and 1 have their own branches; every other value takes the
    * default branch.
    */
   public final int kind;

   public BundleProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Bundle a() {
      int kind = this.kind;
      Object source = this.source;
      switch (kind) {
         case 0: {
            ResultRegistry registry = ((BaseComposeActivity)source).resultRegistry;
            Bundle bundle = new Bundle();
            LinkedHashMap codes = registry.registeredCodes;
            // values() and keySet() of one LinkedHashMap iterate in the same insertion order, so
            // entry i of the request-code list belongs to entry i of the key list.
            bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(codes.values()));
            bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>((Collection)codes.keySet()));
            bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registry.launchedKeys));
            bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(registry.pendingResults));
            return bundle;
         }
         case 1: {
            Map map = ((ListStateSource)source).toMap();
            Bundle bundle = new Bundle();
            for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
               String key = (String)entry.getKey();
               List value = (List)entry.getValue();
               // Lists that are already ArrayList instances are stored as they are; any other List
               // type is first copied into a new ArrayList.
               bundle.putParcelableArrayList(key, value instanceof ArrayList ? (ArrayList)value : new ArrayList<>(value));
            }
            return bundle;
         }
         default: {
            MaxBoundsReflector handle = (MaxBoundsReflector)source;
            LinkedHashMap flows = (LinkedHashMap)handle.flows;
            int flowCount = flows.size();
            Map empty = EmptyMaps.INSTANCE;
            Map flowCopy;
            // The flows are copied before the loop below runs, so it iterates the copy rather than
            // the live map while handle.set is called. No entries give the shared empty map, one
            // gives a singleton map, and two or more give a LinkedHashMap copy that keeps
            // insertion order.
            if (flowCount != 0) {
               if (flowCount != 1) {
                  flowCopy = new LinkedHashMap<>(flows);
               } else {
                  Map.Entry entry = (Map.Entry)flows.entrySet().iterator().next();
                  flowCopy = Collections.singletonMap(entry.getKey(), entry.getValue());
               }
            } else {
               flowCopy = empty;
            }

            for (Map.Entry entry : (Set<Map.Entry>)flowCopy.entrySet()) {
               String key = (String)entry.getKey();
               handle.set(((ListenerScope)entry.getValue()).getValue(), key);
            }

            LinkedHashMap providers = (LinkedHashMap)handle.providers;
            int providerCount = providers.size();
            Map providerCopy = empty;
            if (providerCount != 0) {
               if (providerCount != 1) {
                  providerCopy = new LinkedHashMap<>(providers);
               } else {
                  Map.Entry entry = (Map.Entry)providers.entrySet().iterator().next();
                  providerCopy = Collections.singletonMap(entry.getKey(), entry.getValue());
               }
            }

            for (Map.Entry entry : (Set<Map.Entry>)providerCopy.entrySet()) {
               String key = (String)entry.getKey();
               // Each provider's own a() result is stored under its key, so providers can nest
               // their output inside this one.
               handle.set(((nu1)entry.getValue()).a(), key);
            }

            LinkedHashMap values = (LinkedHashMap)handle.values;
            KeyValue[] pairs;
            // An empty values map gives a zero-length array and skips building the list.
            if (values.isEmpty()) {
               pairs = new KeyValue[0];
            } else {
               ArrayList list = new ArrayList<>(values.size());
               for (Map.Entry entry : (Set<Map.Entry>)values.entrySet()) {
                  String key = (String)entry.getKey();
                  Object value = entry.getValue();
                  list.add(new KeyValue(key, value));
               }
               pairs = (KeyValue[])list.toArray(new KeyValue[0]);
            }

            // The pairs keep the insertion order of the values map.
            return ErrorHelper.toBundle(Arrays.copyOf(pairs, pairs.length));
         }
      }
   }
}
