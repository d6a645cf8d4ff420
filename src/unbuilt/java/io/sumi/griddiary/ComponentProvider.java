package io.sumi.griddiary;

public interface ComponentProvider {
    Marker21 getComponent();
}
