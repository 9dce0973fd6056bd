/*
 * A view model that only holds its LoginRepository, read through repository.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import repository.LoginRepository

class LoginViewModel(val repository: LoginRepository) : ViewModel()
