package unnamed;

import java.util.Objects;

/**
 * The content key of a navigation scene: the scene's class together with its key, so two scenes
 * of different classes with the same key stay apart.
 */
public final class SceneKey {
    public final Class<?> sceneClass;
    public final Object key;

    public SceneKey(AppListItem2 scene) {
        this.sceneClass = scene.getClass();
        this.key = scene.getKey();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SceneKey)) {
            return false;
        }
        SceneKey o = (SceneKey) other;
        return sceneClass == o.sceneClass && Objects.equals(key, o.key);
    }

    @Override
    public int hashCode() {
        return sceneClass.hashCode() * 31 + Objects.hashCode(key);
    }

    @Override
    public String toString() {
        return "SceneKey(sceneClass=" + sceneClass.getName() + ", key=" + key + ")";
    }
}
