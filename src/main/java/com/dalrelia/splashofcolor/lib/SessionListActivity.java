package com.dalrelia.splashofcolor.lib;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;

/**
 * Lists the saved sessions, one folder each under SessionPaths' directory, the latest saved first.
 * A row reopens its session in ShaderActivity; the row's delete icon removes the folder from disk
 * and the row from the list.
 */
public class SessionListActivity extends AppCompatActivity {

	public ListView sessionListView;
	public SessionArrayAdapter sessionAdapter;
	public ArrayList<Session> sessions = new ArrayList<Session>();

	/**
	 * Sessions live on external storage, so saving and listing need it mounted.
	 */
	public static boolean isStorageAvailable(){
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.session_list_activity);

		sessionListView = findViewById(R.id.session_list);

		sessionAdapter = new SessionArrayAdapter(this, R.layout.session_listitem, sessions);
		sessionAdapter.setOnDeleteClickListener(new SessionArrayAdapter.OnDeleteClickListener() {
			@Override
			public void onDeleteClick(int position) {
				deleteSession(position);
			}
		});
		sessionListView.setAdapter(sessionAdapter);
		sessionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				openSession(position);
			}
		});
	}

	@Override
	public void onResume(){
		super.onResume();
		// Read again on every return, so a session saved or changed in the editor shows.
		loadSessions();
	}

	/**
	 * Each folder is one session, named by the time it was started. The row shows when it was last
	 * saved; resourceId is the folder name, which the adapter and the editor look up.
	 */
	public void loadSessions(){
		sessions.clear();

		File[] folders = new File(SessionPaths.INSTANCE.getSessionsDirectory(this)).listFiles();
		if (folders != null){
			Arrays.sort(folders, new Comparator<File>() {
				@Override
				public int compare(File a, File b) {
					return Long.compare(b.lastModified(), a.lastModified());
				}
			});
			DateFormat format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
			for (File folder : folders){
				if (!folder.isDirectory()) continue;
				sessions.add(new Session(format.format(new Date(folder.lastModified())), folder.getName()));
			}
		}
		sessionAdapter.notifyDataSetChanged();
	}

	public void openSession(int position){
		Intent intent = new Intent(this, ShaderActivity.class);
		intent.putExtra("isSession", true);
		intent.putExtra("selectedSession", sessions.get(position).resourceId);
		intent.putExtra("MAX_SIZE", Utility.maxSizeForDimension());
		startActivity(intent);
	}

	public void deleteSession(int position){
		File folder = new File(SessionPaths.INSTANCE.getSessionsDirectory(this) + sessions.get(position).resourceId);
		File[] files = folder.listFiles();
		if (files != null){
			for (File file : files){
				file.delete();
			}
		}
		folder.delete();

		sessions.remove(position);
		sessionAdapter.notifyDataSetChanged();
	}
}
