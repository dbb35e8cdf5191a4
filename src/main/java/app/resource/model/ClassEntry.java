/*
 * Pairs a class with a c3.c_2 source, and identifies entries by the class alone. equals and
 * hashCode ignore the source, so two entries for the same class from different sources are equal
 * and collapse into one in a hash set.
 */
package app.resource.model;

import K3.l_2;

import u2.i_2;

public final class ClassEntry {
    public final Class clazz;
    public final c3.c_2 source;

    public ClassEntry(Class cls, c3.c_2 source) {
        this.clazz = cls;
        this.source = source;
    }

    // path of the class file, e.g. "a/b/C.class"
    public final String getClassFilePath() {
        Class cls = this.clazz;
        String name = cls.getName();
        // Dots become slashes and the rest of the name stays as it is, so a nested class name
        // a.b.C$D gives a/b/C$D.class.
        return l_2.b1(name, '.', '/') + ".class";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ClassEntry) {
            Class cls = ((ClassEntry) obj).clazz;
            if (i_2.a(this.clazz, cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.clazz.hashCode();
    }

    @Override
    public final String toString() {
        return ClassEntry.class.getName() + ": " + this.clazz;
    }
}
