/*
 * Screen that looks up a city's STD code. onCreateView inflates the layout, binds the input,
 * result and button views, and loads every city name from LocationDatabase into the auto-complete
 * suggestions. It wires the submit button to CitySearchClickListener, which reads and writes this
 * fragment's package-visible fields (cityInput, resultLayout, db, matches and the two result
 * views). showError is how that listener flags input with no match.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.util.List;

public class CityCodeFragment extends Fragment{

	public CityCodeFragment(){

	}


	AutoCompleteTextView cityInput;
	RelativeLayout resultLayout;
	TextView cityNameView;
	TextView stdCodeView;
	Button submitButton;

	String[] cities = new String[0];
	LocationDatabase db;
	List matches;
	public Context context;

	private static final String cityKey="cityval";
	private static final String isdCodeKey="isdcodeval";

	int cycleIndex=3;
	AdView adView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {


		// The application context is kept in a field because the search listener builds a new
		// LocationDatabase from it on every click.
		context= getActivity().getApplicationContext();
		View rootView = inflater.inflate(R.layout.magical_citycode_fragment, container, false);

		try{
			submitButton=(Button)rootView.findViewById(R.id.submit);
			resultLayout=(RelativeLayout)rootView.findViewById(R.id.rellayout1);

			cityNameView=(TextView)rootView.findViewById(R.id.citynameVal);
			stdCodeView=(TextView)rootView.findViewById(R.id.stdcodeVal);
			cityInput=(AutoCompleteTextView)rootView.findViewById(R.id.autoCompleteTvCity);
		}
		catch(Exception ioi){

		}

		// If the database cannot be opened or read, a toast reports it and cities stays empty.
		try {
			db = new LocationDatabase(context);
			cities = db.getCityNames();
		}
		catch(Exception e){
			Toast.makeText(getActivity(),"exception at db.",3000).show();
		}

		// Each suggestion uses the single_item row layout, and the rows come from the cities array
		// loaded above.
		ArrayAdapter<String> cityAdapter = new ArrayAdapter<String>(context, R.layout.single_item, cities);
		cityInput.setAdapter(cityAdapter);

		submitButton.setOnClickListener(new CitySearchClickListener(this));


		return rootView;
	}

	/**
	 * Wraps the text in a red span covering its full length and sets it as the error on the city
	 * input, only when show is true; any exception is ignored.
	 */
	protected void showError(boolean show,String text){
		try {
			ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
			SpannableStringBuilder ssbuilder = new SpannableStringBuilder(text);
			ssbuilder.setSpan(fgcspan, 0, text.length(), 0);
			if (show)
				cityInput.setError(ssbuilder);
		}
		catch(Exception ex){

		}
	}
}
