/*
 * Uploads a local file to an HTTP or HTTPS URL as a request body, trying each proxy route from the
 * native side in turn until one succeeds. The native side also supplies the context id, the user
 * agent and the proxy list. Progress goes back to it through JNINotifyProgress. Credentials for
 * the target and for proxies reach HttpURLConnection through one Authenticator installed for the
 * whole process. It holds host-keyed entries that are added before each attempt and cleared after
 * it. The results returned are generic SDK result codes, and interrupt disconnects whichever
 * connection is currently held.
 */
package us.dorvobex.sdk.service;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;

import us.dorvobex.sdk.api.API;
import us.dorvobex.sdk.api.APICategory;
import us.dorvobex.sdk.api.APIException;
import us.dorvobex.sdk.api.APIProperty;
import us.dorvobex.sdk.api.Debug;
import us.dorvobex.sdk.api.GenericResult;
import us.dorvobex.sdk.api.HTTPResult;
import us.dorvobex.sdk.api.SDKResult;
import us.dorvobex.sdk.util.Text;

class ReportUploader
{
	static final int tTrace = Debug.registerTraceModule( "ReportUploader" );
	
	/**
	 * Hands out credentials keyed by the host that asks for them. A miss returns null, so the
	 * request goes on without credentials, and the known hosts are logged.
	 */
	private static class UploaderAuthenticator
	extends Authenticator
	{
		
		private final HashMap<String, PasswordAuthentication> mHostAuthentications;
		
		UploaderAuthenticator()
		{
			mHostAuthentications = new HashMap<String, PasswordAuthentication>();
		}
		
		void addAuth( String host, PasswordAuthentication credentials )
		{
			mHostAuthentications.put( host, credentials );
		}
		
		void clear()
		{
			mHostAuthentications.clear();
		}
		
		@Override
		protected PasswordAuthentication getPasswordAuthentication()
		{
			String host = getRequestingHost();
			PasswordAuthentication credentials = mHostAuthentications.get( host );
			if ( credentials != null )
				Debug.trace( tTrace, Debug.Level.INFO, "For " + host + ", supplying '" + credentials.getUserName() + "', '" + (credentials.getPassword().length == 0 ? "" : "****") + "'" );
			else
			{
				Debug.trace( tTrace, Debug.Level.WARN, "For " + host + ", no credentials" );
				for ( Map.Entry<String, PasswordAuthentication> auth : mHostAuthentications.entrySet() )
					Debug.trace( tTrace, Debug.Level.WARN, "  '" + auth.getKey() + "' = " + auth.getValue() );
			}
			return credentials;
		}
	}
	
	/**
	 * One shared instance; the constructor installs it with Authenticator.setDefault, which
	 * affects every URL connection in the process.
	 */
	private final static UploaderAuthenticator sUploaderAuthenticator = new UploaderAuthenticator();
	
	static final int IGNORE_CERTIFICATE = 8;
	
	/**
	 * A route as reported by JNIGetProxyRoutes; mPort is only used for non-direct routes.
	 */
	private static class ProxyRoute
	{
		public final static int TYPE_DIRECT = 0;
		public final static int TYPE_HTTP	= 1;
		public final static int TYPE_HTTPS	= 2;
		public final static int TYPE_SOCKS	= 3;
		public final static int TYPE_FTP	= 4;

		int			mRoute;
		String		mProxy; // proxy host name or address
		int			mPort; 
		
		ProxyRoute()
		{
			mRoute = TYPE_DIRECT;
			mProxy = null;
			mPort = 0;
		}
		
		ProxyRoute( int route, String proxy, int port )
		{
			mRoute = route;
			mProxy = proxy;
			mPort = port;
		}
		
		Proxy getAsProxy()
		{
			switch ( mRoute )
			{
			case TYPE_HTTP:
			case TYPE_HTTPS:
				// Java proxies have no HTTPS type, so both HTTP and HTTPS routes use an HTTP
				// proxy.
				return new Proxy( Proxy.Type.HTTP, new InetSocketAddress( mProxy, mPort ) );
			
			case TYPE_SOCKS:
				return new Proxy( Proxy.Type.SOCKS, new InetSocketAddress( mProxy, mPort ) );
				
			case TYPE_FTP:
			case TYPE_DIRECT:
			default:
				// FTP routes and unknown type values fall back to a direct connection.
				return Proxy.NO_PROXY;
			}
		}
		
		@Override
		public String toString()
		{
			StringBuilder result = new StringBuilder();
			result.append( "ProxyRoute(" );
			result.append( Text.interpretItem( mRoute, getClass(), "TYPE_" ) );
			if ( mRoute != TYPE_DIRECT )
			{
				result.append( " => " );
				result.append( mProxy );
				result.append( ":" );
				result.append( mPort );
			}
			result.append( ")" );
			return result.toString();
		}
	}
	
	/**
	 * The connection currently in use, kept so interrupt can disconnect it; performUpload clears
	 * it after reading the response.
	 */
	private HttpURLConnection	mHttpConnection	= null;
	private String				mUserAgent;
	/**
	 * Loaded from native code on the first upload and reused afterwards; a null result becomes a
	 * single direct route.
	 */
	private List<ProxyRoute>	mProxies		= null;
	private final long			mContext;
	
	private ReportUploader( long cx )
	{
		Authenticator.setDefault( sUploaderAuthenticator );
		mContext = cx;
	}
	
	/**
	 * Checks run in order, and each has its own result. A missing, unreadable, directory or empty
	 * file gives NOT_SUPPORTED, a non-HTTP(S) scheme also gives NOT_SUPPORTED, and a malformed URL
	 * gives BADPARAM. Routes are then tried in list order, and the first success is returned. If
	 * every route fails, the result is HAPIRET_TOO_MANY_CALLS rather than the last route's own
	 * error.
	 */
	private int upload(
		String			fileName,
		String			url,
		int				flags,
		String			account,
		String			password
		)
	{
		int result;
		
		if ( mUserAgent == null )
		{
			mUserAgent = JNIGetUserAgent( mContext );
			Debug.trace( tTrace, Debug.Level.INFO, "[" + Long.toHexString( mContext ) + "].UserAgent = '" + mUserAgent + "'" );
		}
		
		if ( mProxies == null )
		{
			ProxyRoute[] proxySettings = JNIGetProxyRoutes( mContext );
			
			if ( proxySettings == null )
				mProxies = Collections.singletonList( new ProxyRoute() );
			else
				mProxies = Arrays.asList( proxySettings );
			
			StringBuilder dumpProxies = new StringBuilder();
			for ( ProxyRoute proxyRoute : mProxies )
			{
				if ( dumpProxies.length() != 0 )
					dumpProxies.append( ", " );
				dumpProxies.append( proxyRoute.toString() );
			}
			Debug.trace( tTrace, Debug.Level.INFO, "Proxies: " + dumpProxies );
		}
		
		Debug.trace( tTrace, Debug.Level.ACTION, "Uploading '" + fileName + "' to '" + url + "' using '" + account + "', " + (password.isEmpty() ? "" : "****") + "'" );
		
		File uploadFile = new File( fileName );
		if (   !uploadFile.exists()
			|| uploadFile.isDirectory()
			|| !uploadFile.canRead()
			|| (uploadFile.length() <= 0))
			return GenericResult.makeGenericResult( SDKResult.HAPIRET_NOT_SUPPORTED );
		
		URL realURL;
		try
		{
			realURL = new URL( url );
			if (   !realURL.getProtocol().equalsIgnoreCase( "http" )
				&& !realURL.getProtocol().equalsIgnoreCase( "https" ) )
				return GenericResult.makeGenericResult( SDKResult.HAPIRET_NOT_SUPPORTED );
		}
		catch (MalformedURLException e)
		{
			Debug.trace( tTrace, Debug.Level.ERROR, "URL '" + url + "' is not valid: " + e );
			return GenericResult.makeGenericResult( SDKResult.HAPIRET_BADPARAM );
		}
		
		for ( ProxyRoute route : mProxies )
		{
			// Each route opens the file again, so a retry starts the body from the first byte.
			try (
				InputStream fis = new FileInputStream( uploadFile )
			)
			{
				// Target credentials are only registered when an account is given, and only for
				// the URL's host.
				if ( !account.isEmpty() )
					sUploaderAuthenticator.addAuth( realURL.getHost(), new PasswordAuthentication( account, password.toCharArray() ) );
				
				if ( route.mRoute != ProxyRoute.TYPE_DIRECT )
				{
					try
					{
						API api = SDKService.getAPI().get();
						String acct = api.getPropertyString( APICategory.IP.category(), APIProperty.IP_WEBPROXY_ACCOUNT.property() );
						String pass = api.getPropertyString( APICategory.IP.category(), APIProperty.IP_WEBPROXY_PASSWORD.property() );
						// Proxy credentials come from the IP web-proxy properties, are registered
						// under the proxy host name, and are used only when both account and
						// password are non-empty.
						if ( !acct.isEmpty() && !pass.isEmpty() )
							sUploaderAuthenticator.addAuth( route.mProxy, new PasswordAuthentication( acct, pass.toCharArray() ) );
					}
					catch (APIException e)
					{
						e.printStackTrace();
					}
				}
				
				result = performUpload( realURL, fis, uploadFile.length(), flags, account, password, route );
				// Clearing after every attempt keeps one route's credentials from being offered on
				// the next.
				sUploaderAuthenticator.clear();
				if ( new GenericResult( result ).isSuccess() )
					return result;
			}
			catch( IOException ioException )
			{
				Debug.trace( tTrace, Debug.Level.ERROR, "Could not access '" + uploadFile.getAbsolutePath() + "' upload file: " + ioException );
			}
		}
		return GenericResult.makeGenericResult( SDKResult.HAPIRET_TOO_MANY_CALLS );
	}
	
	private int performUpload( URL realURL, InputStream fis, long fLength, int flags, String account, String password, ProxyRoute route )
	{
		HttpURLConnection connection;
		// open a URL connection to the server
		try
		{
			Debug.trace( tTrace, Debug.Level.ACTION, "Connecting to URL '" + realURL + " via " + route );
			// Proxy.NO_PROXY from getAsProxy makes this a direct connection.
			connection = ((HttpURLConnection)realURL.openConnection( route.getAsProxy() ));
			mHttpConnection = connection;
			// setDoOutput(true) is what makes HttpURLConnection send a POST with a body; the
			// connect and read timeouts are 15 and 10 seconds.
			connection.setDoOutput( true );
			connection.setUseCaches( false );
			connection.setConnectTimeout( 15000 );
			connection.setReadTimeout( 10000 );
			connection.setAllowUserInteraction( false );
			connection.setRequestProperty( "Accept-Encoding", "identity" );
			connection.setRequestProperty( "Method", "POST" );
			connection.setRequestProperty( "User-Agent", mUserAgent );
			connection.setRequestProperty( "Content-Type", "application/zip" );
			connection.setRequestProperty( "Content-Length", String.valueOf( fLength ) );
			connection.connect();
		}
		catch( SocketTimeoutException timeout )
		{
			Debug.trace( tTrace, Debug.Level.ERROR, "Connecting to URL '" + realURL + "' timeout: " + timeout );
			return GenericResult.makeGenericResult( SDKResult.TIMEOUT );
		}
		catch( SSLHandshakeException e )
		{
			Debug.trace( tTrace, Debug.Level.ERROR, "Connecting to URL '" + realURL + "' failed: " + e );
			return GenericResult.makeGenericResult( SDKResult.SIPMOD_BAD_CERTIFICATES );
		}
		catch( IOException connectException )
		{
			Debug.trace( tTrace, Debug.Level.ERROR, "Connecting to URL '" + realURL + "' failed: " + connectException );
			return GenericResult.makeGenericResult( SDKResult.HAPIRET_INTERRUPTED );
		}
		Debug.trace( tTrace, Debug.Level.EVENT, "Connected to " + realURL.getHost() );
		
		try
		{
			OutputStream out = new BufferedOutputStream( connection.getOutputStream() );
			int bytesRead;
			// Copies in chunks of at most 4096 bytes while available() reports more data.
			int bytesAvailable = fis.available();
			int bufferSize = 4096;
			byte[] data = new byte[bufferSize];
			long progress = 0;

			//read file and write it into form...
			while( bytesAvailable > 0 )
			{
				bytesRead = fis.read( data, 0, Math.min(bytesAvailable, data.length) );
				out.write( data, 0, bytesRead );
				progress += bytesRead;
				// Progress is rounded and scaled to 99 at most. For example, 2048 of 4096 bytes
				// gives 49.5 + 0.5, which is 50, and the final chunk gives 99.5, which truncates
				// to 99.
				JNINotifyProgress( mContext, (int)((99.0 * progress / fLength) + 0.5) );
				bytesAvailable = fis.available();
			}

			out.flush(); //finish upload...

			// request was sent, but response state is not yet known
			
			// close the request body stream
			out.close();
		}
		catch( SocketTimeoutException timeout )
		{
			Debug.trace( tTrace, Debug.Level.ERROR, "Sending to URL '" + realURL + "' timeout: " + timeout );
			return GenericResult.makeGenericResult( SDKResult.TIMEOUT );
		}
		catch( IOException connectException )
		{
			Debug.trace( tTrace, Debug.Level.ERROR, "Sending to URL '" + realURL + "' interrupted: " + connectException );
			return GenericResult.makeGenericResult( SDKResult.HAPIRET_INTERRUPTED );
		}
		finally
		{
			try { fis.close(); }
			catch ( IOException e ) { Debug.trace( tTrace, Debug.Level.WARN, "Closing input File: " + e ); }
		}
		
		// Reading the headers makes the connection follow any redirect, so getURL then shows the
		// final host; a different host is reported as OBJECT_NOT_FOUND.
		connection.getHeaderFields();
		if ( !realURL.getHost().equals( connection.getURL().getHost() ) )
		{
			Debug.trace( tTrace, Debug.Level.ERROR, "Upload redirected from '" + realURL.getHost() + "' to '" + connection.getURL().getHost() + "'" );
			return GenericResult.makeGenericResult( SDKResult.OBJECT_NOT_FOUND );
		}
		
		// check the response
		try
		{
			// The HTTP status is mapped through HTTPResult into a generic result; a non-success
			// status is returned unchanged so upload tries the next route.
			HTTPResult httpResult = HTTPResult.find( connection.getResponseCode() );
			GenericResult result = new GenericResult( GenericResult.makeGenericResult( httpResult ) );
			String responseMsg = connection.getResponseMessage();
			
			if( !result.isSuccess() )
			{
				Debug.trace( tTrace, Debug.Level.ERROR, "Upload response[" + result + "] " + responseMsg );
				return result.getGenericResult();
			}
			
			Debug.trace( tTrace, Debug.Level.RESULT, "Upload response[" + result + "] " + responseMsg );
		}
		catch( IOException e )
		{
			Debug.trace( tTrace, Debug.Level.ERROR, "URL '" + realURL + "' interrupted: " + e );
			return GenericResult.makeGenericResult( SDKResult.HAPIRET_INTERRUPTED );
		}
		finally
		{
			// Disconnects whether or not the response could be read, and drops the reference used
			// by interrupt.
			connection.disconnect();
			mHttpConnection = null;
		}
		return GenericResult.makeGenericResult( SDKResult.OK );
	}
	
	/**
	 * Disconnects the connection held in mHttpConnection, if any, and always returns OK.
	 */
	private int interrupt()
	{
		if (mHttpConnection != null)
			mHttpConnection.disconnect();
		
		mHttpConnection = null;
		return GenericResult.makeGenericResult( SDKResult.OK );
	}
	
	/**
	 * Receives the 0 to 99 percentages computed in performUpload.
	 */
	private native void JNINotifyProgress( long contextId, int percentComplete );

	private native ProxyRoute[] JNIGetProxyRoutes( long contextId );

	private native String JNIGetUserAgent( long cx );
}
