/*
 * Code module with no state of its own; getObject always throws, as there is no instance.
 */
package kre.alma1Wifiinterface;

public class aanblijven {
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
// The module has no process globals of its own; main calls this with the other modules' at start.
public static String  _process_globals() throws Exception{
return "";
}
}
