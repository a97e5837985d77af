/*
 * Finds markers by walking, breadth first, the objects reachable from the map. It follows Map
 * values, Collection elements and, for objects of com.amap or com.autonavi classes, every
 * non-static, non-primitive field, inherited ones included. It looks into no other objects, and
 * that includes arrays, whose class names begin with '['.
 */
package com.garvero.qxyts;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The markers an AMap holds. Its own getMapScreenMarkers() asks the native map, which does not draw under
 * Robolectric, so this looks in the SDK's Java objects for the markers that were added (and not removed).
 */
public final class MapMarkers {
    private MapMarkers() {
    }

    public static List<Marker> of(AMap map) {
        List<Marker> found = new ArrayList<>();
        // Comparing by identity stops cycles and repeats, and because the queue is first in, first
        // out, each object is polled first at its shallowest depth, so marking it seen before the
        // depth check loses nothing.
        Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
        Deque<Object[]> queue = new ArrayDeque<>();
        queue.add(new Object[]{map, 0});
        while (!queue.isEmpty()) {
            Object[] next = queue.poll();
            Object o = next[0];
            int depth = (Integer) next[1];
            // The map is at depth 0 and objects at depth 5 are still examined; anything reachable
            // only in six or more steps is skipped.
            if (o == null || !seen.add(o) || depth > 5) continue;
            if (o instanceof Marker) {
                if (!((Marker) o).isRemoved() && !found.contains(o)) found.add((Marker) o);
                continue;
            }
            // A Map is swapped for its values at the same depth, so its entries are counted one
            // level below it.
            if (o instanceof Map) o = ((Map<?, ?>) o).values();
            if (o instanceof Collection) {
                for (Object e : (Collection<?>) o) queue.add(new Object[]{e, depth + 1});
                continue;
            }
            String name = o.getClass().getName();
            if (!name.startsWith("com.amap") && !name.startsWith("com.autonavi")) continue;
            for (Class<?> c = o.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) || f.getType().isPrimitive()) continue;
                    try {
                        f.setAccessible(true);
                        queue.add(new Object[]{f.get(o), depth + 1});
                    } catch (Exception | LinkageError ignored) {
                        // fields the SDK keeps out of reach hold no markers we need
                    }
                }
            }
        }
        return found;
    }
}
