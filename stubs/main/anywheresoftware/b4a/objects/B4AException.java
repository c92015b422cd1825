// Stand-in for the B4A runtime's B4AException (the last error of a module), written for this project from its callers.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Exception> {
	@Override
	public String toString() {
		return getObjectOrNull() == null ? "(Exception) Not initialized" : getObject().toString();
	}
}
