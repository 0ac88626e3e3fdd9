/*
 * Serves shayari content from encrypted app assets through one shared instance. On construction it
 * reads a DES key from the key files, decrypts "index.data" into a map from category name to
 * string array, renames five categories and copies the map's keys into catList.
 * getShayariForCategory repeats the key step and decrypts the asset named at index 1 of that
 * category's array into a list of strings. In every data file only the second serialized object is
 * used. Checked failures are printed and leave the result null instead of being thrown.
 */
package com.torradex.apps.hindi.shayari.sms;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.StreamCorruptedException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class HindiShayariHelper {

	/**
	 * Order follows the map's keySet iteration; null if loadMap failed before this point.
	 */
	private List<String> catList = null;
	/**
	 * Maps a category name to an array whose element 1 is the asset file holding that category's
	 * shayari.
	 */
	private Map<String, String[]> catFileMap = null;
	private List<String> favouriteIDs = null;
	private Context context;

	private HindiShayariHelper(Context ctx) {
		context = ctx;
		loadMap();
	}

	private void loadMap() {
		InputStream dataStream = null;
		try {

			// getBytes uses the platform default charset, and DESKeySpec reads the first 8 bytes,
			// throwing InvalidKeyException if there are fewer. A null key from getKey throws
			// NullPointerException, which none of these catches handle.
			byte[] keydata = getKey().getBytes();
			DESKeySpec spec = new DESKeySpec(keydata);
			SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(spec);
			Cipher decryptCipher = Cipher.getInstance("DES");
			decryptCipher.init(Cipher.DECRYPT_MODE, key);

			// CipherInputStream decrypts as the object stream reads, so the plain data is never
			// held as a whole.
			dataStream = new CipherInputStream(context.getAssets().open("index.data"), decryptCipher);
			ObjectInputStream mapStream = new ObjectInputStream(dataStream);
			// the leading object of the data file is not used
			mapStream.readObject();
			catFileMap = (Map<String, String[]>) mapStream.readObject();
			// Renaming happens before catList is built, so the list and every later lookup use the
			// new names.
			renameCategory("Urdu Shayari", "Urdu Poetry", catFileMap);
			renameCategory("Love Shayari", "Pyar (Love) Shayari", catFileMap);
			renameCategory("Sad Shayari", "Dard Bhari (Sad) Shayari", catFileMap);
			renameCategory("Birthday Shayari", "Birthday Wishes Shayari", catFileMap);
			renameCategory("Funny Shayari", "Funny (Hasya) Shayari", catFileMap);
			catList = new ArrayList<String>(catFileMap.keySet().size());
			catList.addAll(catFileMap.keySet());

		} catch (StreamCorruptedException e) {

			e.printStackTrace();
		} catch (IOException e) {

			e.printStackTrace();
		} catch (ClassNotFoundException e) {

			e.printStackTrace();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (InvalidKeySpecException e) {
			e.printStackTrace();
		} finally {
			closeQuietly(dataStream);
		}
	}

	// Closing the opened stream also closes the asset under it, even when no object stream
	// could be built over it.
	private void closeQuietly(InputStream stream) {
		if (stream != null) {
			try {
				stream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * If oldName is absent, remove returns null and newName is mapped to null. A later
	 * getShayariForCategory on that name then throws at shayariData[1]. An existing entry under
	 * newName is overwritten.
	 */
	private void renameCategory(String oldName, String newName, Map<String, String[]> catFileMap) {
		String[] list = catFileMap.remove(oldName);
		catFileMap.put(newName, list);
	}

	@SuppressWarnings("unchecked")
	public List<String> getShayariForCategory(String category) {

		// An unknown category gives null here and a NullPointerException on the next line.
		String[] shayariData = catFileMap.get(category);
		String catfile = shayariData[1];
		List<String> thoughtList = null;
		InputStream dataStream = null;
		try {

			byte[] keydata = getKey().getBytes();
			DESKeySpec spec = new DESKeySpec(keydata);
			SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(spec);
			Cipher decryptCipher = Cipher.getInstance("DES");
			decryptCipher.init(Cipher.DECRYPT_MODE, key);

			dataStream = new CipherInputStream(context.getAssets().open(catfile), decryptCipher);
			ObjectInputStream mapStream = new ObjectInputStream(dataStream);
			// the leading object of the data file is not used
			mapStream.readObject();
			thoughtList = (List<String>) mapStream.readObject();

		} catch (StreamCorruptedException e) {

			e.printStackTrace();
		} catch (IOException e) {

			e.printStackTrace();
		} catch (ClassNotFoundException e) {

			e.printStackTrace();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (InvalidKeySpecException e) {
			e.printStackTrace();
		} finally {
			closeQuietly(dataStream);
		}

		// Null when any of the caught failures occurred.
		return thoughtList;

	}

	/**
	 * Created on the first getInstance call and never reset, so every later caller gets the same
	 * data.
	 */
	private static HindiShayariHelper SINGLE_INSTANCE = null;

	/**
	 * Returns null on any caught failure; readKey then fails building the ObjectInputStream and
	 * catches that as a Throwable.
	 */
	private InputStream getStream(String filename, String key) {
		try {

			byte[] keydata = key.getBytes();
			DESKeySpec spec = new DESKeySpec(keydata);
			SecretKey deckey = SecretKeyFactory.getInstance("DES").generateSecret(spec);
			Cipher decryptCipher = Cipher.getInstance("DES");
			decryptCipher.init(Cipher.DECRYPT_MODE, deckey);

			return new CipherInputStream(context.getAssets().open(filename), decryptCipher);
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (StreamCorruptedException e1) {

			e1.printStackTrace();
		} catch (NoSuchAlgorithmException e1) {

			e1.printStackTrace();
		} catch (InvalidKeySpecException e1) {

			e1.printStackTrace();
		} catch (NoSuchPaddingException e1) {

			e1.printStackTrace();
		} catch (IOException e1) {

			e1.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Only the first caller's application context is kept; ctx is ignored on later calls.
	 */
	public static HindiShayariHelper getInstance(Context ctx) {
		if (SINGLE_INSTANCE == null) {
			SINGLE_INSTANCE = new HindiShayariHelper(ctx.getApplicationContext());
		}
		return SINGLE_INSTANCE;
	}

	/**
	 * pos is 1000 × year + day-of-year, so consecutive days within a year give consecutive values.
	 * With 12 categories the category index is pos mod 12 and moves on by one each day. The same
	 * pos, taken modulo the category's size, picks the shayari. An empty category list or empty
	 * shayari list divides by zero.
	 */
	public String getTodaysShayari() {
		Calendar now = Calendar.getInstance();
		int year = now.get(Calendar.YEAR);
		int day = now.get(Calendar.DAY_OF_YEAR);
		int pos = 1000 * year + day;
		int numberofCategories = getShayariCategories().size();
		int index = pos % numberofCategories;
		String category = catList.get(index);
		List<String> shayariForCat = getShayariForCategory(category);
		int shayariListSize = shayariForCat.size();
		int shayariIndex = pos % shayariListSize;
		return shayariForCat.get(shayariIndex);
	}
	
	/**
	 * Uses the same pos formula as getTodaysShayari, so on a given day both pick the same
	 * category.
	 */
	public String getTodaysCategory()
	{
		Calendar now = Calendar.getInstance();
		int year = now.get(Calendar.YEAR);
		int day = now.get(Calendar.DAY_OF_YEAR);
		int pos = 1000 * year + day;
		int numberofCategories = getShayariCategories().size();
		int index = pos % numberofCategories;
		return catList.get(index);
	}
	public List<String> getShayariCategories() {
		return catList;
	}

	/**
	 * key2 is read only when key1 yields null; if both fail, null is returned.
	 */
	private String getKey() {
		String key1value = readKey("key1");
		if(key1value == null)
		{
			key1value = readKey("key2");
		}
		return key1value;
	}

	// the key files are encrypted with the hash of the app's signing certificate
	private String readKey(String keyFile) {
		String key = null;
		InputStream keyStream = null;
		try {
			ObjectInputStream is = null;
			// getHash may return null, and then key.getBytes in getStream throws; the Throwable
			// catch below absorbs it and key stays null.
			keyStream = getStream(keyFile, getHash());
			is = new ObjectInputStream(keyStream);
			key = (String) is.readObject();
		} catch (Throwable t) {
			t.printStackTrace();
		} finally {
			closeQuietly(keyStream);
		}
		return key;
	}

	/**
	 * The loop keeps only the digest of the last signature in the array. "SHA" selects SHA-1, and
	 * Base64.DEFAULT adds a trailing newline to the string. Both exceptions are swallowed, so the
	 * result is null on failure.
	 */
	private String getHash() {
		String ret = null;
		try {
			Signature sigArray[];
			sigArray = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
			for (Signature sig : sigArray) {
				MessageDigest md;
				md = MessageDigest.getInstance("SHA");
				md.update(sig.toByteArray());
				String sha1 = Base64.encodeToString(md.digest(), Base64.DEFAULT);
				ret = sha1;
			}
		} catch (PackageManager.NameNotFoundException e) {

		} catch (NoSuchAlgorithmException e) {

		}
		return ret;
	}
}
