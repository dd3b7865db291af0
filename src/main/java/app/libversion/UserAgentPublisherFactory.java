/*
 * Firebase component factory building a DefaultUserAgentPublisher from the container's set of
 * LibraryVersionInfo components together with the GlobalLibraryVersionRegistrar singleton.
 */
package app.libversion;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;

public final class UserAgentPublisherFactory implements ComponentFactory {
    @Override
    public final Object create(final ComponentContainer container) {
        return new DefaultUserAgentPublisher(container.setOf(LibraryVersionInfo.class), GlobalLibraryVersionRegistrar.getInstance());
    }
}
