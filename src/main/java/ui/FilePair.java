/*
 * Serializable holder that pairs a source file with a target file; the constructor sets both and
 * getters expose them.
 */
package ui;

import java.io.File;
import java.io.Serializable;

public final class FilePair implements Serializable {

	private File source;
	private File target;

	public FilePair(final File s, final File t) {
		this.source = s;
		this.target = t;
	}

	public final File getSource() {
		return this.source;
	}

	public final File getTarget() {
		return this.target;
	}

}
