// Part of the stand-in App Inventor component runtime: what every component of a screen has, its
// screen and its name. A component shows as its name.
package com.google.appinventor.components.runtime;

public abstract class AndroidComponent implements Component {
    protected final Form form;
    private String name;

    protected AndroidComponent(ComponentContainer container) {
        form = container.form();
    }

    public void setComponentName(String componentName) {
        name = componentName;
    }

    @Override
    public Form form() {
        return form;
    }

    @Override
    public String toString() {
        return name;
    }
}
