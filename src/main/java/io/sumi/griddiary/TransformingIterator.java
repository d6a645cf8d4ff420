/*
 * Wraps a non-null iterator, forwarding hasNext and remove to it and passing each element returned
 * by next through the subclass's transform.
 */
package io.sumi.griddiary;

import java.util.Iterator;
import java.util.Objects;

public abstract class TransformingIterator implements Iterator {

	public final int mode;

	public final Iterator delegate;

	public TransformingIterator(Iterator delegate, int mode) {
		this.mode = mode;
		// Every mode rejects a null delegate with NullPointerException; only mode 1 throws it
		// without the custom message.
		switch (this.mode) {
			case 1:
				this.delegate = Objects.requireNonNull(delegate);
				break;
			default:
				if (delegate == null) {
					throw new NullPointerException("Iterator must not be null");
				}
				this.delegate = delegate;
				break;
		}
	}

	@Override
	public final boolean hasNext() {
		switch (mode) {
			case 0:
				return delegate.hasNext();
			default:
				return delegate.hasNext();
		}
	}

	@Override
	public Object next() {
		// Exceptions from the delegate propagate before transform is called, so transform only
		// sees elements the delegate actually returned.
		return transform(delegate.next());
	}

	@Override
	public void remove() {
		switch (mode) {
			case 0:
				delegate.remove();
				break;
			default:
				delegate.remove();
				break;
		}
	}

	/**
	 * Subclasses implement this method to specify how elements in the underlying iteration should be transformed.
	 */
	public abstract Object transform(Object from);
}
