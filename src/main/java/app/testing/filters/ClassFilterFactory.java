/*
 * Turns a JUnit filter argument string of comma-separated class names into Class objects and hands
 * them to the subclass's createFilter(List) overload.
 */
package app.testing.filters;

import java.util.ArrayList;
import java.util.List;

import org.junit.internal.Classes;
import org.junit.runner.FilterFactory;
import org.junit.runner.FilterFactoryParams;
import org.junit.runner.manipulation.Filter;

public abstract class ClassFilterFactory implements FilterFactory {
    public abstract Filter createFilter(List<Class<?>> classes);

    @Override // org.junit.runner.FilterFactory
    public Filter createFilter(FilterFactoryParams params) throws FilterFactory.FilterNotCreatedException {
        try {
            String args = params.getArgs();
            ArrayList arrayList = new ArrayList();
            // Names are split on commas without trimming, so "a.B, c.D" looks up " c.D" with its
            // leading space.
            for (String str : args.split(",")) {
                arrayList.add(Classes.getClass(str, getClass()));
            }
            return createFilter(arrayList);
        } catch (ClassNotFoundException e) {
            throw new FilterFactory.FilterNotCreatedException(e);
        }
    }
}
