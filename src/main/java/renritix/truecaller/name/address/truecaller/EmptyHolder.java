/*
 * Declares a public class with no fields, constructors or methods.
 */
package renritix.truecaller.name.address.truecaller;

public class EmptyHolder {}
