/*
 * Runs one of four two-argument actions, chosen by index, when invoke is called. Both arguments
 * are held as Object and cast inside the chosen branch. Index 0 calls Braze.V1 and index 1 builds
 * a new ProductRepositoryImpl paging object from a repository and a lifestyle listing request.
 * Index 2 navigates an IdeaDelegateImpl to a string destination and returns Unit, and any other
 * index calls WebContentUtils.j with a File and a String.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.support.WebContentUtils;
import com.zalvator.app.ui.idea.delegate.IdeaDelegateImpl;
import com.zalvator.data.data.remote.product.listing.lifestyle.GetProductListingByLifestyleRequest;
import com.zalvator.domain.repository.ProductRepositoryImpl;
import com.zalvator.domain.repository.ProductRepositoryImpl$getProductListingByLifestylePaging$2$1;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BinaryArgInvoker implements Function0 {
    public final Object first;
    public final int index;
    public final Object second;

    public BinaryArgInvoker(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Both fields are read into locals once, so every branch below works on the same pair.
        Object second = this.second;
        Object first = this.first;
        switch (this.index) {
            default: {
                return WebContentUtils.j((File) first, (String) second);
            }
            case 0: {
                Braze braze = (Braze) first;
                String arg = (String) second;
                return Braze.V1(braze, arg);
            }
            case 1: {
                ProductRepositoryImpl productRepositoryImpl = (ProductRepositoryImpl) first;
                GetProductListingByLifestyleRequest getProductListingByLifestyleRequest = (GetProductListingByLifestyleRequest) second;
                // A fresh object is built on each invoke, so callers that invoke twice get two
                // separate instances.
                return new ProductRepositoryImpl$getProductListingByLifestylePaging$2$1(productRepositoryImpl, getProductListingByLifestyleRequest);
            }
            case 2: 
        }
        // Index 2 arrives here because its case label is empty and control leaves the switch.
        IdeaDelegateImpl.Companion companion = IdeaDelegateImpl.Companion;
        IdeaDelegateImpl ideaDelegateImpl = (IdeaDelegateImpl) first;
        ideaDelegateImpl.navigateTo((String) second);
        return Unit.INSTANCE;
    }
}
