/*
 * Rewrites every .class file under the folder named by the first argument, in place, so that type
 * names beginning with a listed support-library prefix point to their AndroidX or Material
 * replacement. Each class is read by ASM, passed through a ClassRemapper that applies one shared
 * Remapper to its references, and written back over the same file.
 */
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/** Rewrites the support-library references of the classes under a folder to AndroidX, as Android's Jetifier does. */
public class Jetify {
    /**
     * Keys are slash-separated internal names, and some overlap, such as the ViewPager key and the
     * general v4 view key.
     */
    static final Map<String, String> PREFIXES = Map.of(
            "android/support/annotation/", "androidx/annotation/",
            "android/support/v4/content/", "androidx/core/content/",
            "android/support/v4/graphics/", "androidx/core/graphics/",
            "android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager",
            "android/support/v4/view/", "androidx/core/view/",
            "android/support/v4/widget/", "androidx/core/widget/",
            "android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView",
            "android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout",
            "android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                String best = null;
                // Map.of has no fixed order, so the longest matching key wins:
                // "android/support/v4/view/ViewPager" matches both view keys and maps to
                // androidx/viewpager/widget/ViewPager.
                for (String p : PREFIXES.keySet()) if (name.startsWith(p) && (best == null || p.length() > best.length())) best = p;
                return best == null ? name : PREFIXES.get(best) + name.substring(best.length());
            }
        };
        List<Path> classes;
        try (Stream<Path> s = Files.walk(Path.of(args[0]))) {
            // The paths are collected before any file is rewritten, so the walk is closed first.
            classes = s.filter(p -> p.toString().endsWith(".class")).toList();
        }
        for (Path p : classes) {
            // Flag 0 keeps the frames and stack sizes read from the class instead of recomputing
            // them.
            ClassWriter w = new ClassWriter(0);
            new ClassReader(Files.readAllBytes(p)).accept(new ClassRemapper(w, remapper), 0);
            Files.write(p, w.toByteArray());
        }
    }
}
