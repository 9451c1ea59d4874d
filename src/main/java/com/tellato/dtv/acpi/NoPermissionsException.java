/*
 * Checked exception that the service wrappers' constructors declare alongside RemoteException; it
 * can carry an optional message.
 */
package com.tellato.dtv.acpi;

public class NoPermissionsException extends Exception {
	private static final long serialVersionUID = 9133580851297116217L;

	public NoPermissionsException(){
		
	}
	
	public NoPermissionsException(String msg){
		super(msg);
	}

}
