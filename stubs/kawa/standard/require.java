// Stand-in for Kawa 1.x's kawa.standard.require: finds the instance of a module class, loading the
// class first (a module registers its instance with ModuleInfo as it loads).
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
    public static Object find(String className) {
        try {
            Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no module " + className, e);
        }
        return ModuleInfo.find(className);
    }
}
